package q7

/** The callback of ObjectAdapter(activity, callback). */
interface d_2

package i8

/** A loaded ad. */
class c_2

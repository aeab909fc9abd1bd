package pc

/** A built header list: names and values alternating. */
class m_2(@JvmField val namesAndValues: Array<String>)

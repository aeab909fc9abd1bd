package p6

typealias b_2 = com.google.zxing.common.BitMatrix

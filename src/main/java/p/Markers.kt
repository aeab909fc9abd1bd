/*
 * Declares two empty interfaces, so implementing either adds no members to a class.
 */
package p

interface m1_2

interface n3_2

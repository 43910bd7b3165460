/*
 * A class with no members; the animator test uses it only as a parameter type.
 */
package info;

public class HolderInfo {
}

/* Use-case types. */
package c0;

public enum z2_2 {
    PREVIEW
}

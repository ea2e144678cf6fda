/* Gives its config. */
package c0;

public interface z1_2 {
    u0_2 getConfig();
}

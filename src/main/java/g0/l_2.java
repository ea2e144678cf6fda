/* Target options: the use case's name and class. */
package g0;

public interface l_2 {
    String I = "camerax.core.target.name";
    String J = "camerax.core.target.class";
}

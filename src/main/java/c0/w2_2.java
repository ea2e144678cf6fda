/* A use-case config builder: its mutable options and the config built from them. */
package c0;

public interface w2_2 {
    o1_2 D();

    x2_2 J();
}

/*
 * Declares five byte constants, KIND_ZERO through KIND_FOUR, valued 0 to 4.
 */
package app.util2;

public interface ByteFlags {
    byte KIND_ZERO = 0;

    byte KIND_ONE = 1;

    byte KIND_TWO = 2;

    byte KIND_THREE = 3;

    byte KIND_FOUR = 4;
}

/* A value that no branch of a switch handles. */
package errors;

public class UnmatchedBranchException extends RuntimeException {
}

/* Camera use-case types. */
package usecase;

public enum UseCaseType { IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE }

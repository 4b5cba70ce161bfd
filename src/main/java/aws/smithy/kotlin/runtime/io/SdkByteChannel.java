package aws.smithy.kotlin.runtime.io;

/**
 * Joins SdkByteReadChannel and SdkByteWriteChannel into one type; adds no members.
 */
public interface SdkByteChannel extends SdkByteReadChannel, SdkByteWriteChannel {
}

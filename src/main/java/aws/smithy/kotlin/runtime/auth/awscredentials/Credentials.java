package aws.smithy.kotlin.runtime.auth.awscredentials;

/**
 * Credentials handed out by a {@link CredentialsProvider} credentials provider.
 */
public final class Credentials {
}

package aws.config

/**
 * A parsed line of a config or credentials file.
 */
internal sealed class ProfileLine {
    /** `[profile name]`: starts a profile. */
    data class ProfileKey(val profileName: String) : ProfileLine()

    /** `name = value` inside a profile. */
    class Assignment(val name: String, val value: String) : ProfileLine()
}

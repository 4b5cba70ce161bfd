/*
 * Applies one assignment line to a profile map by copying in the entries already stored for the
 * current section and then setting the assigned name to its value. The section key is read from a
 * shared reference when invoked, so the caller must set it first.
 */
package aws.config

import util.SdkHelpers

import kotlin.jvm.internal.Ref

internal class ProfileEntryMerger(
    private val profiles: Map<ProfileLine.ProfileKey?, Map<String, String>>,
    private val currentKey: Ref.ObjectRef<ProfileLine.ProfileKey?>,
    private val entry: ProfileLine,
    private val lineNumber: Int
) : (MutableMap<String, String>) -> Unit {
    override fun invoke(profile: MutableMap<String, String>) {
        // Throws a NullPointerException if profiles has no entry for the current key.
        profile.putAll(profiles[currentKey.element]!!)
        // The entry must be an Assignment, or this cast throws a ClassCastException.
        val key = (entry as ProfileLine.Assignment).name
        val value = entry.value
        // A repeated key is reported and the later value wins
        if (profile.containsKey(key)) {
            SdkHelpers.logWarning(
                ConfigLog.logger,
                "'" + key + "' defined multiple times in profile '" + this.currentKey.element?.profileName + '\'' +
                        " on line " + this.lineNumber + ". See https://docs.aws.amazon.com/cli/latest/userguide/cli-chap-configure.html for file format details."
            )
        }
        profile.set(key, value)
    }
}

package model.entries;

/**
 * An entry that SearchLoaderBinding keeps by key; nothing reads one yet.
 */
public final class SearchEntry {
}

/*
 * Reads, peeks and skips XML tokens, and opens subtree cursors at CURRENT or CHILD.
 */
package app.xml;

public interface XmlTokenCursor {
    void skip();

    XmlToken peek(int offset);

    XmlToken current();

    XmlTokenCursor subtree(MoveTarget target);

    XmlToken nextToken();

    enum MoveTarget {
        CURRENT,
        CHILD;
    }
}

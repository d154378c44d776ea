package tags;

/** An id with an optional tag, keyed as "id#tag". */
public final class TaggedId {
    public final String id;
    public final String tag;

    public TaggedId(String id, String tag) {
        this.id = id;
        this.tag = tag;
    }
}

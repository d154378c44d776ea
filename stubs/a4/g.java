package a4;

// Stand-in for Tink's KeyTemplate: a is its proto template.
public final class g {
    public final com.google.crypto.tink.proto.KeyTemplate a;

    public g(com.google.crypto.tink.proto.KeyTemplate proto) {
        this.a = proto;
    }
}

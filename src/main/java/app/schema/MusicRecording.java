package app.schema;

/** Builder of a schema.org MusicRecording item. */
public final class MusicRecording extends SchemaBuilder<MusicRecording> {

    public MusicRecording() {
        super("MusicRecording");
    }
}

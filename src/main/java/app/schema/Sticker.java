/*
 * Schema builder for a Sticker that links it to one StickerPack by wrapping the pack in an array
 * for the inherited setIsPartOf.
 */
package app.schema;

import androidx.annotation.NonNull;

@SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
public final class Sticker extends SchemaBuilder<Sticker> {

    public Sticker() {
        super("Sticker");
    }

    public @NonNull Sticker withPartOf(@NonNull StickerPack stickerPack) {
        return super.setIsPartOf(new StickerPack[]{stickerPack});
    }

}

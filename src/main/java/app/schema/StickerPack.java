package app.schema;

import androidx.annotation.NonNull;

/**
 * A pack of stickers.
 *
 */
public final class StickerPack extends SchemaBuilder<StickerPack> {

    public StickerPack() {
        super("StickerPack");
    }

    /**
     * A digital sticker that is part of this sticker pack.
     */
    @NonNull
    public StickerPack withHasSticker(@NonNull Sticker... hasSticker) {
        // Calling with no stickers stores an empty array under hasSticker.
        put("hasSticker", hasSticker);

        return this;
    }
}

/*
 * Schema builder for a DigitalDocumentPermission that records a permission type and the people it
 * is granted to.
 */
package app.schema;

import androidx.annotation.NonNull;

@SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
public final class DigitalDocumentPermission extends SchemaBuilder<DigitalDocumentPermission> {

    // These are permission type strings that can be passed to setPermissionType, which itself
    // accepts any string.
    final static public @NonNull String WRITE_PERMISSION = "WritePermission",
            COMMENT_PERMISSION = "CommentPermission",
            READ_PERMISSION = "ReadPermission";

    public DigitalDocumentPermission() {
        super("DigitalDocumentPermission");
    }

    public @NonNull DigitalDocumentPermission setPermissionType(@NonNull String type) {
        put("permissionType", new String[]{type});
        return this;
    }

    public @NonNull DigitalDocumentPermission setGrantee(@NonNull Person... p) {
        // The varargs array goes to put as it is, so several grantees end up under one key;
        // calling with no arguments gives an empty array.
        put("grantee", p);
        return this;
    }

}

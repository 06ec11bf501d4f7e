/*
 * Empty class whose only role is carrying the registration annotation that names Glide's AVIF
 * module.
 */
package glide.avif;

@GlideModuleRegistration(modules = "com.bumptech.glide.integration.avif.AvifGlideModule")
public class AvifModuleHolder {
}

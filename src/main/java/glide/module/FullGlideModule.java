/*
 * Deprecated interface that joins component registration and builder option hooks in one type.
 */
package glide.module;

@Deprecated
public interface FullGlideModule extends ComponentRegistrar, OptionsApplier {

}

/*
 * Lets an object supply a Class through getProvidedClass.
 */
package androidx.app.types;

/** An argument that stands for a class of its choosing when the argument types are read. */
public interface ClassProvider {
  Class<?> getProvidedClass();
}

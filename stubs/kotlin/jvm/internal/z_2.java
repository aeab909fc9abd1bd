// The reference box that MultiTypeWrapper's kind 1 keeps a value in (Java: Kotlin may not declare in package kotlin).
package kotlin.jvm.internal;

public final class z_2 {
  public Object a;
}

/*
 * Forwards tag and data bytes to one shared ByteDecoder built at class load.
 */
package androidx.app.types;

public final class Lookup {

  private static final ByteDecoder helper;

  public static String describe(byte[] tag, byte[] data) {
    return helper.decode(tag, data);
  }

  static {
    helper = new ByteDecoder();
  }

}

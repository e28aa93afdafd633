/*
 * Declares decode, which takes a tag and a data byte array and returns a String.
 */
package androidx.app.types;

/**
 * Turns the app's hidden strings back into text. Nothing is decoded here: it reads no bytes and
 * gives an empty string.
 */
public final class ByteDecoder {

  public String decode(byte[] tag, byte[] data) {
    return "";
  }
}

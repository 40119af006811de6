package cz.minono.clientlib.utils;

/** UTils for generating the text. */
public class SampleTextUtils {
  private SampleTextUtils() {

  }

  /**
   * Creates text with 7 bit represented text of some length.
   */
  public static String generateText(int lenght) {
    // The result always starts with a space, because RandomString puts one at index 0.
    return new RandomString(lenght).nextString();
  }

  /**
   * Creates text with 7 bit presentation with some prefix and some length.
   */
  public static String generateText(String prefix, int lenght) {
    StringBuilder sb = new StringBuilder();
    if (prefix == null) {
      prefix = "";
    }
    sb.append(prefix);
    // The total length equals lenght: with prefix "AB" and 10, eight random characters follow, the
    // first a space. lenght must exceed the prefix length, or RandomString throws.
    sb.append(new RandomString(lenght - prefix.length()).nextString());
    return sb.toString();
  }

  /**
   * Creates text with 16 bit represented text as a externsion of 7bit string presentation.
   */
  public static String generateText16BIT(int lenght) {
    return new RandomString(lenght, true).nextString();
  }



  /**
   * Creates text with 16 bit presentation with some prefix and some length.
   */
  public static String generateText16BIT(String prefix, int lenght) {
    StringBuilder sb = new StringBuilder();
    sb.append(prefix);
    sb.append(" ");
    // One separating space is added, so lenght must exceed the prefix length plus 1.
    sb.append(new RandomString(lenght - prefix.length() - 1, true).nextString());
    return sb.toString();
  }




}

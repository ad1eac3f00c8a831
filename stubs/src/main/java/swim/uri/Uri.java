// Stand-in for swim.uri.Uri: only the members callers use, parsing handed to java.net.URI.
package swim.uri;

import java.net.URI;

public final class Uri {

  private final URI uri;

  private Uri(URI uri) {
    this.uri = uri;
  }

  public static Uri parse(String string) {
    return new Uri(URI.create(string));
  }

  public String scheme() {
    return uri.getScheme();
  }

  @Override
  public String toString() {
    return uri.toString();
  }
}

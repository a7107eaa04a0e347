/*
 * Coroutine bodies chosen by a variant byte. Variant 0 returns the current thread's Choreographer,
 * and variants 1 and 2 only check the incoming result. Variant 3 fetches the latest-release JSON
 * over HTTP. It returns a ReleaseInfo when the release tag is a newer version than the built-in
 * one, and null otherwise. Invoke builds a fresh instance through create and runs invokeSuspend at
 * once. Any throwable, checked or not, is rethrown without wrapping.
 */
package unnamed;

import android.view.Choreographer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public final class ReleaseCheck extends SuspendLambda implements Function2 {
  /**
   * Values 0 to 2 pick their own body; create turns any other value into 3, the release check.
   */
  public final byte variant;

  public ReleaseCheck(final int p0, final Continuation p1, final byte variant) {
    super(p0, p1);
    this.variant = variant;
  }

  @Override
  public final Object invoke(final Object receiver, final Object continuation) {
    switch (this.variant) {
      default: {
        return ((ReleaseCheck) this.create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
      }
      case 1: {
        ((ReleaseCheck) this.create((Continuation) continuation, (Flow) receiver)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 2: {
        ((ReleaseCheck) this.create((Continuation) continuation, (Item) receiver)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 0: {
        return ((ReleaseCheck) this.create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
      }
    }
  }

  @Override
  public final Continuation create(final Continuation continuation, final Object receiver) {
    switch (this.variant) {
      case 0: {
        return new ReleaseCheck(2, continuation, (byte) 0);
      }
      case 1: {
        return new ReleaseCheck(2, continuation, (byte) 1);
      }
      case 2: {
        return new ReleaseCheck(2, continuation, (byte) 2);
      }
      default: {
        return new ReleaseCheck(2, continuation, (byte) 3);
      }
    }
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    try {
      switch (this.variant) {
        case 0: {
          Results.throwOnFailure(result);
          return Choreographer.getInstance();
        }
        case 1: {
          Results.throwOnFailure(result);
          return Unit.INSTANCE;
        }
        case 2: {
          Results.throwOnFailure(result);
          return Unit.INSTANCE;
        }
        default: {
          Results.throwOnFailure(result);
          // A system property can override the endpoint; otherwise the built-in release endpoint
          // is used.
          final URLConnection openConnection = new URL(System.getProperty("sporteditor.releases.url", "https://api.github.com/repos/example-owner/SportEditor/releases/latest")).openConnection();
          final HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
          httpURLConnection.setRequestMethod("GET");
          // Connecting and reading each time out after 10 seconds.
          httpURLConnection.setConnectTimeout(10000);
          httpURLConnection.setReadTimeout(10000);
          httpURLConnection.setRequestProperty("Accept", "application/vnd.github+json");
          httpURLConnection.setRequestProperty("User-Agent", "SportEditor/1.0.1");
          final JSONObject json;
          try {
            final int responseCode = httpURLConnection.getResponseCode();
            // Any status other than 200 aborts with an IOException that carries the code.
            if (responseCode != 200) {
              throw new IOException("GitHub API HTTP " + responseCode);
            }
            // Reads the whole body as UTF-8 in chunks of 8192 characters until read returns -1.
            final BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), Charsets.UTF_8), 8192);
            final String body;
            try {
              final StringWriter writer = new StringWriter();
              final char[] buffer = new char[8192];
              int read = reader.read(buffer);
              while (read >= 0) {
                writer.write(buffer, 0, read);
                read = reader.read(buffer);
              }
              body = writer.toString();
            } catch (Throwable e) {
              // closes the reader, keeping the original failure as the primary cause
              Closeables.closeFinally(reader, e);
              throw e;
            }
            // On success the reader is closed here; on failure it was already closed in the catch
            // above.
            reader.close();
            json = new JSONObject(body);
          }
          finally {
            // Disconnects whether reading succeeded or threw.
            httpURLConnection.disconnect();
          }
          final String tagName = json.optString("tag_name");
          final String tag = Strings.trim(tagName).toString();
          // A missing or blank tag_name yields an empty string after trimming, which ends in null.
          if (tag.length() != 0) {
            final Integer zero = 0;
            final ArrayList remote = Versions.parse(tag);
            // If either version fails to parse, the result is null.
            if (remote != null) {
              final ArrayList current = Versions.parse("1.0.1");
              if (current != null) {
                // Compares component by component, padding the shorter list with zeros: if parse
                // gives [1, 1] against [1, 0, 1], index 1 gives 1 > 0 and the release is returned;
                // [1, 0] against [1, 0, 1] gives 0 < 1 at index 2, so no release.
                final int max = Math.max(remote.size(), current.size());
                for (int i = 0; i < max; i++) {
                  final int intValue = ((Number) (i >= 0 && i < remote.size() ? remote.get(i) : zero)).intValue();
                  final int intValue2 = ((Number) (i >= 0 && i < current.size() ? current.get(i) : zero)).intValue();
                  if (intValue != intValue2) {
                    // The first differing component decides: a higher remote value returns the
                    // release, and a lower one breaks out; all-equal lists also end in null.
                    if (intValue > intValue2) {
                      return new ReleaseInfo(tag, Objects.requireNonNull(json.optString("html_url")), Objects.requireNonNull(json.optString("body")));
                    }
                    break;
                  }
                }
              }
            }
          }
          return null;
        }
      }
    } catch (Throwable t) {
      // Rethrows the original throwable as it is, with checked exceptions escaping unwrapped.
      throw sneakyThrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}

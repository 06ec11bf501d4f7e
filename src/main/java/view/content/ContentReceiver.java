package view.content;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiver implements OnReceiveContentViewBehavior {
  /**
   * Shared instance; the class holds no fields, so one object can serve all views.
   */
  public static final ContentReceiver INSTANCE = new ContentReceiver();

  @Override
  public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
    // Hands the content to ViewCompat and passes it through unchanged.
    ViewCompat.Ṙ(payload);
    return payload;
  }
}

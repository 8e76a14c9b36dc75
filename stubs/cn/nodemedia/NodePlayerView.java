// Stand-in for the NodeMediaClient video player view (cn.nodemedia.NodePlayerView). The real one is a
// device-bound player library that no registry serves, so this plain FrameLayout takes its place in
// the layouts; it plays nothing.
package cn.nodemedia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NodePlayerView extends FrameLayout {
    public NodePlayerView(Context context) {
        super(context);
    }

    public NodePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

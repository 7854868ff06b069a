package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.UUID;

import dev.welsalio.app.R;

/**
 * A popup's window (PopupLayout): a panel window over the caller's window, whose content
 * composes as a child of the caller's composition. It is placed where positionProvider says,
 * from the anchor's bounds (set through updateParentLayoutCoordinates) and the content's size.
 * Back and a touch outside ask to dismiss when the properties allow.
 */
public final class dm2 extends AbstractLayout implements LayoutDirectionHolder {
    public final WindowManager w;
    final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    final View composeView;
    final UUID id;
    Function0 onDismissRequest;
    WindowFlags properties;
    String testTag;
    public fm2 positionProvider;
    LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;
    dn1 parentCoordinates;
    Rect parentBounds;
    long popupContentSize = -1L;
    private final int[] locationOnScreen = new int[2];
    private final MutableState content = new MutableState(null);

    /** secure is a flag of the caller's composition (false by default); no code shows what it changes. */
    public dm2(Function0 onDismissRequest, WindowFlags properties, String testTag, View composeView, Density density,
            fm2 positionProvider, UUID id, boolean secure) {
        super(composeView.getContext());
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.composeView = composeView;
        this.positionProvider = positionProvider;
        this.id = id;
        w = (WindowManager) composeView.getContext().getSystemService(Context.WINDOW_SERVICE);
        params.gravity = Gravity.START | Gravity.TOP;
        params.type = properties.apiLevel;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.setTitle("Popup:" + id);
        setClipChildren(false);
        // The content finds the caller's owners.
        setTag(R.id.view_tree_lifecycle_owner, ViewTreeViewModelOwner.findTag(composeView, R.id.view_tree_lifecycle_owner));
        setTag(R.id.view_tree_view_model_store_owner, ViewTreeViewModelOwner.findOwner(composeView));
        setTag(R.id.view_tree_saved_state_registry_owner, ViewTreeViewModelOwner.findTag(composeView, R.id.view_tree_saved_state_registry_owner));
        updateFlags();
    }

    /** Sets the content, composed under parent once the window shows. */
    public void n(w21 parent, Function2 body) {
        setParentCompositionContext(parent);
        content.setValue(body);
    }

    @Override
    public void Content(int changed, Composer composer) {
        Function2 body = (Function2) content.getValue();
        if (body != null) {
            body.invoke(composer, 0);
        }
    }

    public void show() {
        params.token = composeView.getApplicationWindowToken();
        w.addView(this, params);
    }

    /** Disposes the content and removes the window. */
    public void dismiss() {
        f();
        setTag(R.id.view_tree_lifecycle_owner, null);
        w.removeViewImmediate(this);
    }

    public void updateParameters(Function0 onDismissRequest, WindowFlags properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.testTag = testTag;
        this.parentLayoutDirection = layoutDirection;
        if (this.properties != properties) {
            this.properties = properties;
            updateFlags();
            if (isAttachedToWindow()) {
                w.updateViewLayout(this, params);
            }
        }
    }

    private void updateFlags() {
        int flags = properties.flags;
        // properties.inherit: the caller's window decides whether the popup is secure.
        if (properties.inherit && DialogHost.isSecureWindow(composeView)) {
            flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        params.flags = flags;
    }

    /** The anchor was laid out: its bounds in the window follow its coordinates. */
    public void updateParentLayoutCoordinates(dn1 coordinates) {
        parentCoordinates = coordinates;
        updateParentBounds();
    }

    void updateParentBounds() {
        dn1 coordinates = parentCoordinates;
        if (coordinates == null || !coordinates.v()) {
            return;
        }
        long origin = coordinates.localToRoot(0L);
        int[] rootInWindow = new int[2];
        composeView.getLocationInWindow(rootInWindow);
        int left = Math.round(PackedOffset.xOf(origin)) + rootInWindow[0];
        int top = Math.round(PackedOffset.yOf(origin)) + rootInWindow[1];
        long size = coordinates.K();
        Rect bounds = new Rect(left, top, left + (int) (size >> 32), top + (int) size);
        if (!bounds.equals(parentBounds)) {
            parentBounds = bounds;
            updatePosition();
        }
    }

    /** The content was measured at size (packed). */
    public void setPopupContentSize(long size) {
        popupContentSize = size;
        updatePosition();
    }

    /** Places the window where the provider says, once the anchor's bounds and the content's size are known. */
    public void updatePosition() {
        if (parentBounds == null || popupContentSize == -1L) {
            return;
        }
        Rect frame = new Rect();
        composeView.getWindowVisibleDisplayFrame(frame);
        long windowSize = (long) frame.width() << 32 | (frame.height() & 0xFFFFFFFFL);
        long position = positionProvider.calculatePosition(parentBounds, windowSize, parentLayoutDirection, popupContentSize);
        params.x = (int) (position >> 32);
        params.y = (int) position;
        if (isAttachedToWindow()) {
            w.updateViewLayout(this, params);
        }
    }

    /** Called each frame: when the caller's view moved on screen, the anchor's bounds are read again. */
    public void pollForLocationOnScreenChange() {
        int x = locationOnScreen[0];
        int y = locationOnScreen[1];
        composeView.getLocationOnScreen(locationOnScreen);
        if (x != locationOnScreen[0] || y != locationOnScreen[1]) {
            updateParentBounds();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // properties.allowInsecure: dismiss on back press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && properties.allowInsecure) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && onDismissRequest != null) {
                onDismissRequest.invoke();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // properties.allowCache: dismiss on a touch outside the popup.
        boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_DOWN
                && (event.getX() < 0 || event.getX() >= getWidth() || event.getY() < 0 || event.getY() >= getHeight());
        if (outside && properties.allowCache && onDismissRequest != null) {
            onDismissRequest.invoke();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setParentLayoutDirection(LayoutDirection layoutDirection) {
        this.parentLayoutDirection = layoutDirection;
    }
}

/*
 * Turns a view's styled attributes into one configured GradientDrawable with shape, alpha,
 * corners, a solid color or a two- or three-stop gradient, and an optional stroke. The constructor
 * reads every attribute, recycles the array, then applies them once. A solid color takes
 * precedence over the gradient. A radial gradient radius given as a fraction cannot be applied
 * until the size is known. In that case the constructor sets pendingRadiusUpdate, and
 * updateGradientRadius must be called after the drawable's bounds are set to turn the fraction
 * into pixels. The CornerRadiusTarget setters pass straight through to the drawable, so they also
 * work after construction.
 */
package torravan.ayjjj0.onxugsvmt1.blntbemt9.vvbj9.oyqrxfphdt2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.library.core.AppResources;

import corner.CornerRadiusTarget;

public class GradientRoundHelper implements CornerRadiusTarget {

  /**
   * These values equal GradientDrawable's gradient type constants, because gradientType is passed
   * to setGradientType unchanged.
   */
  public static final int LINEAR_GRADIENT = 0;
  public static final int RADIAL_GRADIENT = 1;
  public static final int SWEEP_GRADIENT = 2;

  /**
   * Reused by updateGradientRadius, so no new rectangle is created on each call.
   */
  private final RectF bounds = new RectF();
  private int radius;
  private int topLeftRadius;
  private int topRightRadius;
  private int bottomLeftRadius;
  private int bottomRightRadius;


  private int shape = GradientDrawable.RECTANGLE;

  //--- 渐变相关属性
  private int gradientType = LINEAR_GRADIENT;
  private ColorStateList startColor;
  private ColorStateList centerColor;
  private ColorStateList endColor;
  private float centerX = 0.5f;
  private float centerY = 0.5f;
  private float gradientRadius = 0.5f;
  // 0: absolute size, 1: fraction of the bounds, 2: fraction of the parent (%p)
  private int gradientRadiusType;
  private int angle;


  private boolean useLevel = false;
  private int alpha = 0xFF; // by default there is not opacity
  private DisplayMetrics displayMetrics;

  //--- 纯色
  private ColorStateList solidColor;

  //---边框
  private ColorStateList strokeColor;
  private int strokeWidth;
  private float dashWidth;
  private float dashGap;

  private GradientDrawable drawable = new GradientDrawable();
  private Orientation orientation = Orientation.TOP_BOTTOM;
  /**
   * Set only when a radial radius is a fraction; the first updateGradientRadius call clears it, so
   * the conversion happens at most once.
   */
  private boolean pendingRadiusUpdate;

  public GradientRoundHelper(Context context, AttributeSet attrs, int defStyleAttr) {
    this.displayMetrics = context.getResources().getDisplayMetrics();

    TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_round_view, defStyleAttr, 0);

    // read background drawable properties
    radius = array.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubRadius, 0);
    topLeftRadius = array.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopLeftRadius, 0);
    topRightRadius = array.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopRightRadius, 0);
    bottomLeftRadius = array.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomLeftRadius, 0);
    bottomRightRadius = array.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomRightRadius, 0);

    useLevel = array.getBoolean(AppResources.styleable.pub_round_view_pubUseLevel, useLevel);

    // Scales the full 0xFF. Example: android:alpha 0.5 gives 255 × 0.5 = 127.5, which is truncated
    // to 127.
    alpha = (int) (alpha * getFloatAttr(array, AppResources.styleable.pub_round_view_android_alpha, 1f));

    // read view properties
    shape = array.getInt(AppResources.styleable.pub_round_view_android_shape, shape);
    gradientType = array.getInt(AppResources.styleable.pub_round_view_android_type, gradientType);
    startColor = array.getColorStateList(AppResources.styleable.pub_round_view_android_startColor);
    centerColor = array.getColorStateList(AppResources.styleable.pub_round_view_android_centerColor);
    endColor = array.getColorStateList(AppResources.styleable.pub_round_view_android_endColor);
    readGradientRadius(array, AppResources.styleable.pub_round_view_android_gradientRadius, gradientRadius);
    centerX = getFloatAttr(array, AppResources.styleable.pub_round_view_android_centerX, centerX);
    centerY = getFloatAttr(array, AppResources.styleable.pub_round_view_android_centerY, centerY);

    // Truncated to int, so an angle of 45.9 becomes 45 and maps to BL_TR.
    angle = (int) array.getFloat(AppResources.styleable.pub_round_view_android_angle, 0);
    solidColor = array.getColorStateList(AppResources.styleable.pub_round_view_solidColor);
    //边框
    strokeColor = array.getColorStateList(AppResources.styleable.pub_round_view_android_strokeColor);
    strokeWidth = array.getDimensionPixelSize(AppResources.styleable.pub_round_view_strokeWidth, 0);
    dashWidth = array.getDimension(AppResources.styleable.pub_round_view_android_dashWidth, 0);
    dashGap = array.getDimension(AppResources.styleable.pub_round_view_android_dashGap, 0);

    // The TypedArray must not be used after recycle, so every attribute is read above.
    array.recycle();

    // configure background drawable
    drawable.setShape(shape);
    drawable.setUseLevel(useLevel);
    drawable.setAlpha(alpha);

    // configure corners
    if (radius > 0) {
      setCornerRadius(radius);
    } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
      setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
    }

    // configure solid
    if (solidColor != null) {
      // When solidColor is set, all gradient attributes are ignored.
      drawable.setColor(solidColor);
    }
    //configure gradient
    else if (startColor != null && endColor != null) {
      // Sets the orientation, which only linear gradients use.
      setGradientAngle(angle);
      boolean hasCenterColor = centerColor != null;
      // Only each list's default color is used, so state-specific colors are ignored. With a
      // center color the array is {start, center, end}; without one it is {start, end}.
      int[] gradientColors = new int[hasCenterColor ? 3 : 2];
      gradientColors[0] = startColor.getDefaultColor();
      if (hasCenterColor) {
        gradientColors[1] = centerColor.getDefaultColor();
        gradientColors[2] = endColor.getDefaultColor();
      } else {
        gradientColors[1] = endColor.getDefaultColor();
      }

      drawable.setColors(gradientColors);
      drawable.setGradientType(gradientType);
      if (isRadialGradient()) {
        if (gradientRadiusType == 0) {
          // Type 0 is already an absolute value, so it is applied right away.
          drawable.setGradientRadius(gradientRadius);
        } else {
          // relative radius, resolved once the bounds are known
          pendingRadiusUpdate = true;
        }
      }
      drawable.setGradientCenter(centerX, centerY);
    }

    //configure stroke
    if (strokeWidth > 0) {
      // Applied whether the fill is solid or a gradient; a width of 0 leaves the stroke off.
      drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    drawable.setDither(true);
  }

  private boolean isRadialGradient() {
    return gradientType == RADIAL_GRADIENT;
  }

  /**
   * A fraction is read against a base of 1, so "50%" gives 0.5; any other type is read as a plain
   * float, such as 0.3.
   */
  private float getFloatAttr(TypedArray array, int index, float defaultValue) {
    TypedValue value = array.peekValue(index);
    float result = defaultValue;

    if (value != null) {
      if (value.type == TypedValue.TYPE_FRACTION) {
        result = value.getFraction(1f, 1f);
      } else {
        result = value.getFloat();
      }
    }
    return result;
  }

  private void readGradientRadius(TypedArray array, int index, float defaultValue) {
    TypedValue value = array.peekValue(index);
    gradientRadius = defaultValue;

    if (value != null) {
      switch (value.type) {
        case TypedValue.TYPE_FRACTION:
          gradientRadius = value.getFraction(1f, 1f);
          // Extracts the unit bits to tell "50%" (type 1) from "50%p" (type 2).
          int baseType = (value.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;

          int type;
          if (baseType == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
            type = 2;
          } else {
            type = 1;
          }
          gradientRadiusType = type;
          break;

        case TypedValue.TYPE_DIMENSION:
          // Resolved to pixels with the display metrics; for example, 20dp at density 2 gives 40.
          gradientRadius = value.getDimension(displayMetrics);
          gradientRadiusType = 0;
          break;

        default:
          gradientRadius = value.getFloat();
          gradientRadiusType = 0;
          break;
      }
    }
  }


  /**
   * Example: bounds of 200 × 100 with strokeWidth 4 are inset by 2 on each side to 196 × 96. A
   * fraction of 0.5 of the smaller side then gives a radius of 48. Calling this before the bounds
   * are set uses an empty rectangle.
   */
  public void updateGradientRadius() {
    if (pendingRadiusUpdate) {
      pendingRadiusUpdate = false;
      if (isRadialGradient() && gradientRadiusType != 0) {
        int radiusType = gradientRadiusType;
        gradientRadiusType = 0;
        Rect rect = drawable.getBounds();
        // Half the stroke is removed because the stroke is drawn centered on the edge.
        float drawableStrokeWidth = strokeWidth > 0 ? strokeWidth * 0.5f : 0;
        bounds.set(
            rect.left + drawableStrokeWidth,
            rect.top + drawableStrokeWidth,
            rect.right - drawableStrokeWidth,
            rect.bottom - drawableStrokeWidth);

        RectF bounds = this.bounds;
        float radius = gradientRadius;

        float base;
        switch (radiusType) {
          case 1:
            // Both fraction kinds scale the smaller side of the inset bounds.
            base = Math.min(bounds.width(), bounds.height());
            radius = base * gradientRadius;
            break;

          case 2:
            base = Math.min(bounds.width(), bounds.height());
            radius = base * gradientRadius;
            break;
        }

        if (useLevel) {
          // The level ranges from 0 to 10000, so a level of 5000 halves the radius.
          radius *= drawable.getLevel() / 10000f;
        }
        this.gradientRadius = radius;
        drawable.setGradientRadius(radius);
      }
    }
  }

  public GradientDrawable getDrawable() {
    return drawable;
  }

  //---------功能函数------------
  public void setGradientAngle(int angle) {
    // Brings negative angles into range. Example: -90 % 360 is -90, and 360 - 90 = 270, which maps
    // to TOP_BOTTOM.
    if (angle < 0) {
      angle %= 360;
      angle = 360 + angle;
    }
    angle %= 360;
    if (angle >= 0) {
      // angles that are not a multiple of 45 keep the current orientation
      switch (angle) {
        // Angles turn counter-clockwise from left-to-right: 90 runs bottom to top, and 270 runs
        // top to bottom.
        case 0:
          orientation = Orientation.LEFT_RIGHT;
          break;

        case 45:
          orientation = Orientation.BL_TR;
          break;

        case 90:
          orientation = Orientation.BOTTOM_TOP;
          break;

        case 135:
          orientation = Orientation.BR_TL;
          break;

        case 180:
          orientation = Orientation.RIGHT_LEFT;
          break;

        case 225:
          orientation = Orientation.TR_BL;
          break;

        case 270:
          orientation = Orientation.TOP_BOTTOM;
          break;

        case 315:
          orientation = Orientation.TL_BR;
          break;
      }
    } else {
      orientation = Orientation.TOP_BOTTOM;
    }
    drawable.setOrientation(orientation);
  }

  @Override
  public void setCornerRadius(float radius) {
    drawable.setCornerRadius(radius);
  }

  @Override
  public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
    // The array holds x and y radius pairs in the order top-left, top-right, bottom-right,
    // bottom-left, so the two bottom parameters are swapped into place.
    drawable.setCornerRadii(new float[]{
        topLeft, topLeft,
        topRight, topRight,
        bottomRight, bottomRight,
        bottomLeft, bottomLeft
    });
  }

  public boolean hasStroke() {
    // True only for a dashed stroke; a solid stroke with positive width but dashWidth 0 returns
    // false.
    return strokeWidth > 0 && dashWidth > 0;
  }

}

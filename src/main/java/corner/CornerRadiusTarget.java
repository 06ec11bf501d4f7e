package corner;

/** A view or helper whose corners can be rounded, all alike or one by one. */
public interface CornerRadiusTarget {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}

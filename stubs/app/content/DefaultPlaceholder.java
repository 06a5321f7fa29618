// Stand-in for the image content scale coil-compose is given (ContentScale.Crop, alias name); nothing is drawn.
package content;

public final class DefaultPlaceholder {
    public static final DefaultPlaceholder instance = new DefaultPlaceholder();
}

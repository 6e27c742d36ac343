package gun0912.tedimagepicker;

/**
 * The BR that the app's data-binding build makes for the image picker library (its AAR ships its
 * bindings and mapper, not its BR): the ids its bindings read, with the app's BR values.
 */
public class BR {
  public static final int _all = 0;
  public static final int album = 1;
  public static final int background = 2;
  public static final int buttonBackground = 3;
  public static final int buttonDrawableOnly = 4;
  public static final int buttonGravity = 5;
  public static final int buttonText = 6;
  public static final int buttonTextColor = 7;
  public static final int duration = 8;
  public static final int imageCountFormat = 10;
  public static final int isAlbumOpened = 11;
  public static final int isOpened = 13;
  public static final int isSelected = 14;
  public static final int items = 15;
  public static final int media = 16;
  public static final int mediaCountText = 17;
  public static final int selectType = 19;
  public static final int selectedAlbum = 20;
  public static final int selectedNumber = 21;
  public static final int showButton = 22;
  public static final int showZoom = 24;
  public static final int text = 25;
  public static final int textColor = 26;
  public static final int uri = 27;
}

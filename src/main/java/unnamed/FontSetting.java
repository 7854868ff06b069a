package unnamed;

/** One font variation axis setting (FontVariation.Setting). */
public interface FontSetting {
    float getValue();

    String getAxisName();
}

package unnamed;

import java.util.List;

/** What the device can run: its ABIs and SDK level (MultiTask kind 15 filters APK assets by them). */
public final class DeviceInfo {
    public final List<String> abis;
    public final int sdkInt;

    public DeviceInfo(List<String> abis, int sdkInt) {
        this.abis = abis;
        this.sdkInt = sdkInt;
    }

    public List<String> supportedAbis() {
        return abis;
    }
}

// Stand-in for cz.minono.api.
package cz.minono.api.websocket.model.phone;

public class PhoneInfoModel {
    private final String number;
    private final String imsi;
    private final String customName;

    public PhoneInfoModel(String number, String imsi, String customName) {
        this.number = number;
        this.imsi = imsi;
        this.customName = customName;
    }

    public String getNumber() { return number; }

    public String getImsi() { return imsi; }

    public String getCustomName() { return customName; }
}

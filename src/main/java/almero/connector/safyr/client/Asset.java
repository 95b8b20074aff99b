/*
 * Holds one inventory asset read from JSON by Jackson: its type, name, display name and attribute
 * bag. assetRef() turns the type and name into the key that AssetRepository lookups use, and
 * getType() gives a readable kind, decoded from the SAP BW type string or else taken from the
 * TableType attribute.
 */
package almero.connector.safyr.client;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.StringJoiner;

import org.jetbrains.annotations.NotNull;

public class Asset implements Comparable<Asset> {
    @JsonProperty("assetType")
    private String assetType = null;

    @JsonProperty("assetName")
    private String assetName = null;

    @JsonProperty("displayName")
    private String displayName = null;

    @JsonProperty("attributes")
    private Attributes attributes;

    /**
     * The ref carries only type and name, so assets that differ only in display name or attributes
     * map to the same key.
     */
    public AssetRef assetRef() {
        return AssetRef.builder()
                .assetName(assetName)
                .assetType(assetType)
                .build();
    }

    public String getAssetType() {
        return assetType;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public String getType() {
        if (ClientType.SAP_BW.getValues().contains(assetType)) {

            // Each SAP BW value in ClientType begins with the five characters "SapBw", so
            // "SapBwAdso" becomes "Adso" and then "Advanced Data Store Object".
            String type = assetType.substring(5); // remove sapbw prefix
            switch (type) {
                case "Dso": return "Data Store Object";
                case "Adso": return "Advanced Data Store Object";
                case "Hcpr": return "Hana Composite Provider";
                case "ISource": return "Info Sources";
                case "DSource": return "Data Sources";
                // Other SAP BW kinds keep the stripped text as is, e.g. "SapBwHanaCalcV" gives
                // "HanaCalcV".
                case "Cube": case "Query": default: return type;
            }
        }
        // Assets that are not SAP BW need attributes to be present, else this throws
        // NullPointerException.
        return attributes.getTableType();
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", Asset.class.getSimpleName() + "[", "]")
                .add("assetType='" + assetType + "'")
                .add("assetName='" + assetName + "'")
                .add("displayName='" + displayName + "'")
                .add("attributes=" + attributes)
                .toString();
    }

    /**
     * Orders by assetName alone, so two assets of different types with the same name compare as 0;
     * a null name on either side throws.
     */
    @Override
    public int compareTo(@NotNull Asset otherAsset) {
        return assetName.compareTo(otherAsset.assetName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Asset asset = (Asset) o;
        return Objects.equals(assetType, asset.assetType) &&
                Objects.equals(assetName, asset.assetName) &&
                Objects.equals(displayName, asset.displayName) &&
                Objects.equals(attributes, asset.attributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(assetType, assetName, displayName, attributes);
    }
}

// Stand-in for the Almero connector SDK: the PF4J extension point of connector factories.
package almero.connector.jdk;

import org.pf4j.ExtensionPoint;

import almero.connector.spi.SourceConnectorConfiguration;

public abstract class JConnectorFactory implements ExtensionPoint {

    public abstract SourceConnectorConfiguration configuration();

    public abstract JDatasetCollect newConnector(PropertyValueMap settings, String connectionCode);
}

/*
 * Loads the bean class named in the event, builds its XML schema with OWSoapFactory and the shared
 * inheritance tree, and writes it to a .xsd file.
 */
package evbelix.ezmediation;

import com.obviro.common.utility.OWInheritanceTree;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWSoapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * This rule creates a Schema for a Base Bean that is passed into it as a parameter. the Schema is created in File format.
 *
 */
public class GetSchema extends AbstractRule<GetSchemaEvt> implements Serializable {

  private Logger log = Logger.getLogger(GetSchema.class);

  public GetSchema() {
    super(GetSchemaEvt.class);
  }

  public void runRule(GetSchemaEvt pParamSet) throws Exception {
    try {
      String _cls = pParamSet.getClassName();
      // The named class needs a public no-argument constructor and must be an OWBaseBean,
      // otherwise the exception lands in the catch below.
      OWBaseBean _bean = (OWBaseBean)Class.forName(_cls).newInstance();
      String _schema = OWSoapFactory.getXMLSchema(_bean,
                                                  OWInheritanceTree.getInheritanceTreeInstance());
      if (log.isDebugEnabled()) {
        log.debug("Schema for " + _cls + ":\n" + _schema);
      }
      // For example a.b.Widget becomes a_b_Widget.xsd, resolved against the process working
      // directory.
      _cls = _cls.replace('.', '_');
      File _out = new File(_cls + ".xsd");
      FileOutputStream _fOut = new FileOutputStream(_out);
      // getBytes uses the platform default charset.
      _fOut.write(_schema.getBytes());
      _fOut.flush();
      _fOut.close();
    } catch (Exception _e) {
      // Errors only reach stderr, so runRule returns normally even though it declares Exception.
      _e.printStackTrace();
    }
  }
}

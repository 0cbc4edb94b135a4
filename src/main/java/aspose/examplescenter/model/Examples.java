/*
 * JAXB wrapper for one Examples element, holding its Example children in document order.
 */
package aspose.examplescenter.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Examples {

    @XmlElement(name = "Example")
    protected List<Example> example;

    /**
     * Returns an empty list, never null, when the element has no children.
     */
    public List<Example> getExample() {
        if (example == null) {
            example = new ArrayList<Example>();
        }
        return example;
    }

}

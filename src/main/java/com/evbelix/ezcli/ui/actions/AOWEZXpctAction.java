package com.evbelix.ezcli.ui.actions;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.actions.AOWEZClipboardAction;
import com.evbelix.ezmediation.xmltree.OWXTModel;
import com.evbelix.ezmediation.xmltree.OWXTNode;

import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The basis for actions that build an XML branch from a template
 * and copy it to the clipboard.
 */
public abstract class AOWEZXpctAction extends AOWEZClipboardAction
{
	protected static final Icon addIcon =
		new ImageIcon(AOWEZXpctAction.class.getClassLoader().getResource(OWEZUtil.iconBase + "/add16.gif"));

	protected OWXTModel targetModel = null;
	protected String txt = null;
	private String rootTag = null;
	private String xmlTemplate = null;

	public AOWEZXpctAction(String pName, Icon pIcon)
	{
		super(pName, pIcon);
	}

	public void setText(String pString)
	{
		this.txt = pString;
		// The action is enabled only while there is text to substitute into the template.
		setEnabled(txt != null);
	}

	public void setTargetModel(OWXTModel pModel)
	{
		this.targetModel = pModel;
	}

	public String getText()
	{
		return txt;
	}

	public OWXTModel getTargetModel()
	{
		if (null == targetModel)
		{
			// Fails fast here so that actionPerformed never works on a null model.
			throw new IllegalStateException(
				"Attempt to getTargetModel() before it is set");
		}
		return targetModel;
	}
	/**
	 * Creates a new model from the template and the current text and copies
	 * its XML to the clipboard.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Every placeholder in the template receives the same current text (see getData).
		OWXTModel _newModel = getTargetModel().createNewFromTemplate(getRootTag(),
			getXMLTemplate(), getData());

		// This message is what gets copied when no model is built, so the clipboard is still
		// replaced.
		String _xml = "XML could not be parsed";
		if (null != _newModel)
		{
			OWXTNode _root = (OWXTNode)_newModel.getRoot();
			_xml = _root.getXMLDataHandler().getBranchAsXML();
			System.out.println("New Model: " + _xml);
		}
		else
		{
			System.out.println("XML branch could not be created");
		}

		setTransferable(new StringSelection(_xml));
		clipboard.setContents(transferable, owner);
	}
	/**
	 * Sets the rootTag.
	 *
	 * @param pRootTag The rootTag to set
	 */
	protected void setRootTag(String pRootTag)
	{
		rootTag = pRootTag;
	}

	/**
	 * Sets the xmlTemplate.
	 *
	 * @param pXMLTemplate The xmlTemplate to set
	 */
	protected void setXMLTemplate(String pXMLTemplate)
	{
		xmlTemplate = pXMLTemplate;
	}
	/**
	 * Returns the rootTag.
	 *
	 * @return String
	 */
	protected String getRootTag()
	{
		return rootTag;
	}
	/**
	 * Returns the xmlTemplate.
	 *
	 * @return String
	 */
	protected String getXMLTemplate()
	{
		return xmlTemplate;
	}
	/**
	 * Create the array of data to be substituted into the XML branch, using
	 * the passed in text.
	 */
	protected String[] getData()
	{
		// StringTokenizer treats each '$' as a delimiter and merges runs of them, so "$$" acts as
		// one separator. For example, "<x>$$</x>" gives two tokens, so one slot. A template with
		// no '$' gives zero slots. An empty template gives a count of -1 and throws
		// NegativeArraySizeException.
		StringTokenizer _st = new StringTokenizer(xmlTemplate, "$$");
		int _dataCount = _st.countTokens() - 1;
		String[] _strData = new String[_dataCount];
		for (int i = 0; i < _dataCount; i++)
		{
			_strData[i] = txt;
		}
		return _strData;
	}
}

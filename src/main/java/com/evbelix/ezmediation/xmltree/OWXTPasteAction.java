/*
 * Pastes clipboard XML into an XML tree at the single selected node. Each XML document in the
 * clipboard text is first offered as a new child of the target, then as a sibling placed through
 * the target's parent. A placement imports the text against each tag the parent may hold until one
 * parses, checks the resulting root's tag against the parent, inserts it into both the handler and
 * the node, notifies the tree model, and marks the parent dirty.
 */
package com.evbelix.ezmediation.xmltree;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezmediation.actions.OWPasteAction;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OWXTPasteAction extends OWPasteAction {
    private static final boolean debugOn = false;
    private static final boolean showExpectedExceptions = false;
    private static final Icon pasteIcon = new ImageIcon(OWXTPasteAction.class.getClassLoader().getResource(OWEZUtil.iconBase + '/' + "paste.gif"));
    private OWXTSelectionModel selectionModel = null;
    private OWXTModel rootModel = null;

    public OWXTPasteAction(OWXTSelectionModel pSelectionModel, OWXTModel pRootModel) {
        super("Paste", pasteIcon);
        selectionModel = pSelectionModel;
        setTargetsModel(selectionModel);
        rootModel = pRootModel;
    }

    public boolean canPaste(Transferable pTrans) {
        // Requires exactly one selected node that accepts the transferable, plus the base action's
        // own check.
        boolean _canPaste = (selectionModel.getSelectionCount() == 1);

        if (_canPaste) {
            OWXTNode node = (OWXTNode) selectionModel.getSelectedNode();
            _canPaste &= node.canPaste(pTrans);
        }
        return _canPaste && super.canPaste();
    }

    public boolean paste() {
        return paste(getClipboardString(), (OWXTNode) selectionModel.getSelectedNode());
    }

    public boolean paste(Transferable pTrans, OWXTNode pTarget) {
        try {
            String _xml = (String) pTrans.getTransferData(DataFlavor.stringFlavor);
            OWXTNode _node = pTarget;
            return paste(_xml, _node);
        } catch (Exception _e) {
            _e.printStackTrace();
            return false;
        }
    }

    private boolean paste(String pXML, OWXTNode pNode) {
        // A copy of several nodes holds one XML document per node, and each is pasted in turn:
        // attempt as a child first; if that fails, attempt as a sibling
        boolean _pasted = false;
        // The lookahead keeps each declaration with its document: "<?xml a?><x/><?xml b?><y/>"
        // splits into two pieces. A null string becomes the text null.
        String[] _docs = String.valueOf(pXML).split("(?=<\\?xml )");
        for (int i = 0; i < _docs.length; i++) {
            // The result records whether any document went in, and every document is tried even
            // after an earlier one fails.
            _pasted |= (pasteAsNewChild(pNode, _docs[i]) || pasteAsNewSibling(pNode, _docs[i]));
        }
        return _pasted;
    }

    private String getClipboardString() {

        super.paste();

        String _xml = null;
        try {
            // A clipboard without string content leaves the result null after printing the
            // failure.
            _xml = (String) transferable.getTransferData(DataFlavor.stringFlavor);
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        return _xml;
    }

    private boolean pasteAsNewChild(OWXTNode pDestNode, String pXML) {
        return attemptPasteAsNewChild(pDestNode, null, pXML);
    }

    private boolean pasteAsNewSibling(OWXTNode pDestNode, String pXML) {
        OWXTNode _parent = (OWXTNode) pDestNode.getParent();
        // A root target has no parent, so sibling placement fails for it.
        return _parent != null && attemptPasteAsNewChild(_parent, pDestNode, pXML);
    }


    private OWXTNode attemptImportXML(IOWXTMeta pMeta, String pRootTag, String pXML) throws Exception {
        OWXTModel _model = OWXTModel.importModel(pMeta, pRootTag, pXML);
        return (OWXTNode) _model.getRoot();
    }

    /**
     * The first tag under which the text both imports and appends wins. A cannot-import exception
     * moves on silently; any other failure, including one while appending, is printed and the next
     * tag is tried.
     */
    private boolean attemptPasteAsNewChild(OWXTNode pParentNode, OWXTNode pNextSibling, String pXML) {
        OWXTNode _newNode = null;
        IOWXTMeta _meta = pParentNode.getBranchMeta();
        OWXTDataHandler _parentHandler = pParentNode.getXMLDataHandler();
        String _tag = null;
        Iterator _itChildTags = _parentHandler.getValidChildTags().iterator();

        while (_itChildTags.hasNext()) {
            try {
                _tag = (String) _itChildTags.next();
                _newNode = attemptImportXML(_meta, _tag, pXML);
                attemptAppendNewlyParsedXML(pParentNode, pNextSibling, _newNode);
                return true;
            } catch (OWXTCannotImportException e) {
                // expected when the XML does not fit this tag; try the next one
            } catch (Exception _e) {
                _e.printStackTrace();
            }
        }

        return false;
    }

    private void attemptAppendNewlyParsedXML(OWXTNode pParentNode, OWXTNode pNextSibling, OWXTNode pNewNode) throws Exception {

        OWXTDataHandler _parentHandler = pParentNode.getXMLDataHandler();
        OWXTDataHandler _newHandler = pNewNode.getXMLDataHandler();

        // The imported root's tag decides: accepted tags are inserted, others go to the merge
        // path.
        if (pParentNode.canPaste(_newHandler)) {
            if (null != pNextSibling) {
                OWXTDataHandler _siblingHandler = pNextSibling.getXMLDataHandler();
                // The handler-level insert yields the child index, which the node insert and the
                // model event then reuse so all three agree.
                int _newIndex = _parentHandler.insertSiblingXMLNodeByHandler(_siblingHandler, _newHandler);
                pParentNode.insert(pNewNode, _newIndex);
                rootModel.nodesWereInserted(pParentNode, new int[]{_newIndex});
            } else {
                pParentNode.add(pNewNode);
                // Appended at the end, so its index is the child count minus one.
                rootModel.nodesWereInserted(pParentNode, new int[]{pParentNode.getChildCount() - 1});
            }

        } else { // ok do a merge
            attemptPasteAsMerge(pParentNode, pNewNode);
        }
        // Reached after an insert and after a merge alike.
        pParentNode.setDirty(true);
    }

    private boolean attemptPasteAsMerge(OWXTNode pExistingRoot, OWXTNode pNewRoot) throws Exception {
        System.out.println("Attempting paste as MERGE!");
        return true;
    }
}

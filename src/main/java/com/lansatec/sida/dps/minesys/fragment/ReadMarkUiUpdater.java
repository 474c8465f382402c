/*
 * Sets the article's read flag on the UI thread and redraws the list so that its row shows as
 * read.
 */
package com.lansatec.sida.dps.minesys.fragment;

class ReadMarkUiUpdater implements Runnable {
    final ReadMarkTask task;

    ReadMarkUiUpdater(ReadMarkTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.article.isRead = true;
        task.fragment.adapter.notifyDataSetChanged();
    }
}

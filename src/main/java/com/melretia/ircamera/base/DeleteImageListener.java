/*
 * Callback that reports the list position of an image chosen for deletion.
 */
package com.melretia.ircamera.base;

public interface DeleteImageListener {
   void setDeleteImageListener(int position);
}

/*
 * Maps job tags to job instances for the job library; only AzanSyncJob's tag yields a job.
 */
package com.briritor.app.job;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class AzanJobCreator implements JobCreator {

  @Override
  public Job create(@NonNull String tag) {
    switch (tag) {
      case AzanSyncJob.TAG:
        return new AzanSyncJob();
      // Any other tag gets null, meaning this creator does not handle it.
      default:
        return null;
    }
  }

}

/*
 * Bridges the video editor's generate callbacks to VideoCompressor.CompressListener: progress is
 * ignored, and completion passes the output path chosen in compress, or null unless the result
 * code is OK. A null listener makes completion do nothing.
 */
package com.bravimex.ir2.common.utils;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

class CompressListenerAdapter implements TXVideoEditer.TXVideoGenerateListener {
    final VideoCompressor outer;
    final VideoCompressor.CompressListener listener;
    final String outputPath;

    CompressListenerAdapter(VideoCompressor outer, VideoCompressor.CompressListener listener, String outputPath) {
        this.outer = outer;
        this.listener = listener;
        this.outputPath = outputPath;
    }

    @Override
    public void onGenerateProgress(float v) {
    }

    /**
     * Forwards the output path computed before generation started, or null when generation failed.
     */
    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult txGenerateResult) {
        if (listener != null) {
            // A null result also counts as failure.
            boolean ok = txGenerateResult != null && txGenerateResult.retCode == TXVideoEditConstants.GENERATE_RESULT_OK;
            listener.onEndCompressListener(ok ? outputPath : null);
        }
    }
}

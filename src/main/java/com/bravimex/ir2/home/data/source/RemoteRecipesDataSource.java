/*
 * Fetches one page of recipes over HTTP and hands the result to a recipes-data-source callback.
 * The request path is built from the cursor id and the limit, and the body is parsed into a
 * RecipesParser. A parsed success goes to onRecipesLoaded. Server errors and transport failures
 * both collapse into onDataNotAvailable.
 */
package com.bravimex.ir2.home.data.source;

import com.bravimex.ir2.common.http.HttpClient;
import com.bravimex.ir2.common.http.OnResultListener;
import com.bravimex.ir2.home.data.RecipesDataSource;
import com.bravimex.ir2.home.data.bean.RecipesParser;

/**
 * 网络菜谱列表的实现
 */
public class RemoteRecipesDataSource implements RecipesDataSource
{

    @Override
    public void getRecipes( int lastCursorId, int limit, LoadRecipesCallback callback )
    {
        // Held in a final local so the anonymous listener below can capture it.
        final LoadRecipesCallback paramCallback = callback;
        HttpClient client = new HttpClient.Builder()
                .baseUrl( "" )
                .url( "/" + lastCursorId + "/" + limit )
                .bodyType( 3, RecipesParser.class )
                .build();

        client.get( new OnResultListener<RecipesParser>()
        {
            @Override
            public void onSuccess( RecipesParser result )
            {
                paramCallback.onRecipesLoaded( result );
            }

            // The error code and message are dropped, so the caller cannot tell this case apart
            // from a transport failure.
            @Override
            public void onError( int code, String message )
            {
                paramCallback.onDataNotAvailable();
            }

            @Override
            public void onFailure( String msg )
            {
                paramCallback.onDataNotAvailable();
            }
        } );
    }

}

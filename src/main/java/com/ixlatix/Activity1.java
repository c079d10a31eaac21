/*
 * Builds this screen's whole view tree in code, without a layout resource, inside onCreate. A
 * vertical LinearLayout stacks three children in the order they are added: a NEXT button that
 * opens another Activity1, a white text area sized from the display height, and a WEB SITE button
 * that hands BOTTOM_BUTTON_URL to an external app. The text area is a RelativeLayout that places a
 * WebView below a headline by means of a shared numeric view id.
 */
package com.ixlatix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Activity1 extends Activity {
	
	private static final String TEXT_AREA_HEADLINE = "Mobile Television Apps";
	/**
	 * Shown by the WebView under the headline. The address inside this text is separate from
	 * BOTTOM_BUTTON_URL, so changing one does not update the other.
	 */
	private static final String TEXT_AREA_DETAIL = "For Mobile TV Elite APP Enter To Website: http://portal.example";
	private static final String BOTTOM_BUTTON_URL = "http://portal.example";
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call before the activity builds its views; without it
        // the framework throws.
        super.onCreate(savedInstanceState);

        //親ビュー
        LinearLayout mainView = new LinearLayout(this);                                //インスタンス生成
        mainView.setOrientation(LinearLayout.VERTICAL);                                //縦方向に指定
        // addContentView adds the root alongside any content already in the window, rather than
        // replacing it as setContentView would.
        addContentView(                                                                //親ビューをセット
                mainView,
                new LinearLayout.LayoutParams(                                        //MATCH_PARENT, MATCH_PARENTを指定
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
        );

        //ディスプレイの実サイズ取得
        Display disp = getWindow().getWindowManager().getDefaultDisplay();            //ディスプレイ
        // Display height in pixels, read once here; only the text area's height depends on it.
        int WindowHeight = disp.getHeight();                //ディスプレイの高さ

        //一番上のボタン
        Button topButtonView = new Button(this);                                        //インスタンス生成
        topButtonView.setText("NEXT");                                                //テキストを設定
        topButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //画面を切り替える
                Intent intent = new Intent();
                // The target is this same class, so the new screen is built by this same onCreate
                // and looks identical.
                intent.setClass(Activity1.this, Activity1.class);
                startActivity(intent);
            }
        });

        mainView.addView(                                                                //親ビューに追加
                topButtonView,
                new LinearLayout.LayoutParams(                                        //横(WMA)、縦(WC)で指定
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        );
                               
        //文章エリア
        //まずは下エリアに統括すビュー・レイアウトを作成
        RelativeLayout textAreaView = new RelativeLayout(this);                        //インスタンス生成
        textAreaView.setBackgroundColor(Color.parseColor("#FFFFFF"));                //背景色
        //見出しビュー
        TextView headLineView = new TextView(this);                                    //インスタンス生成
        headLineView.setText(TEXT_AREA_HEADLINE);
        headLineView.setTextColor(Color.BLACK);                                        //黒
        headLineView.setTypeface(Typeface.DEFAULT_BOLD);                            //太字
        headLineView.setBackgroundColor(Color.parseColor("#FFFFFF"));                //背景色
        // The detail view's BELOW rule refers to this id, so both must change together. Otherwise
        // the WebView loses its anchor and sits at the top, over the headline.
        headLineView.setId(1);                                                        //ID設定
        RelativeLayout.LayoutParams headLineViewParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        headLineViewParam.addRule(RelativeLayout.CENTER_HORIZONTAL);                //中央寄せ指定
        textAreaView.addView(headLineView, headLineViewParam);                        //枠ビューに追加
        //テキストビュー
        WebView detailView = new WebView(this);
        // loadData treats the string as HTML, so any markup added to TEXT_AREA_DETAIL takes
        // effect.
        detailView.loadData(TEXT_AREA_DETAIL, "text/html", "utf-8");                //表示するテキスト
        detailView.setBackgroundColor(Color.parseColor("#FFFFFF"));                    //背景色
        RelativeLayout.LayoutParams detailViewParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        detailViewParam.addRule(RelativeLayout.BELOW, 1);                            //見出しの下に配置
        textAreaView.addView(detailView, detailViewParam);

        // Children appear in the order they are added, so this area sits between the two buttons.
        // The cast truncates: a 1279-pixel display gives 895.3, stored as 895.
        mainView.addView(                                                                //親ビューに追加
                textAreaView,
                new LinearLayout.LayoutParams(                                        //横(WMA)、縦(画面の高さの7割)で指定
                        LinearLayout.LayoutParams.MATCH_PARENT, (int) ((WindowHeight) * 0.7)
                )
        );        
        
        //一番下のボタン
        Button bottomButton = new Button(this);                                        //インスタンス生成
        bottomButton.setText("WEB SITE");                                            //テキストを設定
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //外部ブラウザ起動
                Uri uri = Uri.parse(BOTTOM_BUTTON_URL);
                // ACTION_VIEW with an http URI lets the system pick an app that can show the page.
                // If no installed app handles it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent); // ブラウザを起動
            }
        });

        // Added last, so this button sits below the text area at the bottom of the stack.
        mainView.addView(                                                                //親ビューに追加
                bottomButton,
                new LinearLayout.LayoutParams(                                        //横(WMA)、縦(WC)で指定
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        );
    }
}

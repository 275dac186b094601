/*
 * Feeds a RecyclerView from one of five ItemProviders, picked by the current state, and leaves
 * view creation to ViewHolderFactory builders looked up by view type. A row's view type comes from
 * its DataHolder, so getItemViewType, onCreateViewHolder and onBindViewHolder all read the same
 * provider list and builder array. Binding hands the holder its DataHolder and passes an earlier
 * DataHolder from the change payload when it has the same class. It also subscribes
 * SubscribingDataHolders through the SocketCore, and recycling unbinds through that same
 * SocketCore. Changing the state swaps the whole list through notifyDataSetChanged.
 */
package se.dravotra.gui.lists;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import se.dravotra.api.socket.SocketCore;
import se.dravotra.api.socket.Subscriber;
import se.dravotra.tools.logging.Logger;

public abstract class GroupListAdapter<T> extends RecyclerView.Adapter {

    /**
     * Base row data: a model, an id that getItemId hashes into the row id, and the view type that
     * selects the builder.
     */
    public static abstract class DataHolder<Model> {

        final Model model;

        private boolean loading = false;
        private boolean enabled = true;

        public DataHolder(Model model) {
            // A null model is reported but still stored; onBindViewHolder later skips rows whose
            // getModel returns null.
            if(model == null) {
                System.err.println("DataHolder created with null model in: "+this);
            }
            this.model = model;
        }

        private io.reactivex.disposables.CompositeDisposable disposables;
        /**
         * Created on first request, so holders that never ask carry no disposable container.
         */
        public io.reactivex.disposables.CompositeDisposable getDisposables() {
            if(disposables == null) {
                disposables = new io.reactivex.disposables.CompositeDisposable();
            }
            return disposables;
        }

        public Model getModel() {
            return model;
        }

        public abstract Object getId();

        /**
         * The default view type is the hashCode of the concrete class. Every holder of one class
         * therefore shares a type, and the builders array needs a builder under that key.
         */
        public int getViewType() {
            return getClass().hashCode();
        }

        public boolean isSticky() {
            return false;
        }

    }

    public static abstract class SubscribingDataHolder<Model> extends DataHolder<Model> {

        private List<Subscriber<?>> subscribers;
        boolean visible;
        boolean autoSubscribe;

        public List<Subscriber<?>> getSubscribers() {
            return subscribers;
        }

        protected SubscribingDataHolder() {
            super(null);
        }
    }

    public interface ViewHolderLongClickListener<ViewholderType> {
        boolean onLongClick(ViewholderType holder, View view);
    }

    public interface ViewHolderClickListener<ViewholderType> {
        void onClick(ViewholderType holder, View view);
    }

    /**
     * Builders keyed by view type; getBuilder throws for a type with no entry.
     */
    private SparseArray<ViewHolderFactory<?, ?, ?>> builders;

    private ItemProvider defaultProvider;
    private ItemProvider stateOneProvider;
    private ItemProvider stateTwoProvider;
    private ItemProvider stateThreeProvider;
    private ItemProvider stateFourProvider;
    private SocketCore socketCore;
    /**
     * Selects the provider: 0 is defaultProvider and 1 to 4 the state providers; it starts at 0.
     */
    private int currentState;

    public GroupListAdapter(SparseArray<ViewHolderFactory<?, ?, ?>> builders, ItemProvider defaultProvider,
                            ItemProvider stateOneProvider, ItemProvider stateTwoProvider, ItemProvider stateThreeProvider,
                            ItemProvider stateFourProvider, SocketCore socketCore, Logger logger) {
        this.builders = builders;
        this.defaultProvider = defaultProvider;
        this.stateOneProvider = stateOneProvider;
        this.stateTwoProvider = stateTwoProvider;
        this.stateThreeProvider = stateThreeProvider;
        this.stateFourProvider = stateFourProvider;
        this.socketCore = socketCore;
        this.logger = logger;
    }

    /**
     * Shows the rows of the provider for state (0 to 4).
     */
    public void setCurrentState(int currentState) {
        // Nothing checks the range here. A value outside 0 to 4 throws from getCurrentViewProvider
        // on the next count, type or item query.
        this.currentState = currentState;
        notifyDataSetChanged();
    }

    private ItemProvider getCurrentViewProvider() {
        switch (currentState) {
            case 0:
                return defaultProvider;
            case 1:
                return stateOneProvider;
            case 2:
                return stateTwoProvider;
            case 3:
                return stateThreeProvider;
            case 4:
                return stateFourProvider;
            default:
                throw new IllegalStateException("GroupListAdapter.getCurrentStateViewProvider doesn't have a value for the current state: " + currentState);
        }
    }

    private Logger logger;

    protected ViewHolderFactory getBuilder(int viewType) {
        ViewHolderFactory viewHolderFactory = builders.get(viewType);
        if (viewHolderFactory == null) {
            throw new IllegalStateException("No ListItemBuilder available in adapter for view type: " + viewType + ", you need to pass all required builders to the constructor.");
        }
        return viewHolderFactory;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderFactory viewHolderFactory = getBuilder(viewType);
        // The builder first makes the row view from the parent's context, then wraps it in its
        // holder.
        return viewHolderFactory != null ? viewHolderFactory.createViewHolder(viewHolderFactory.createView(parent.getContext(), parent)) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        int viewType = getItemViewType(position);

        boolean doBind = getBuilder(viewType) != null;

        if (doBind) {
            DataHolder<?> dataHolder = getItemAt(position);
            if (dataHolder == null) {
                logger.debug("Binding DataHolder created with null DataHolder in: " + this);
            } else if (dataHolder.getModel() == null) {
                logger.debug("Binding DataHolder created with null model in: " + this);
            } else {

                DataHolder previousDataHolder = null;
                // Only the first payload is considered, and only when it is a DataHolder of the
                // same class as the new one; otherwise bind receives null.
                if(payloads != null && payloads.size()>0) {
                    Object previous = payloads.get(0);
                    if(previous!=null && previous.getClass().equals(dataHolder.getClass())) {
                        previousDataHolder = (DataHolder)previous;
                    }
                }

                GroupListViewHolder groupListViewHolder = (GroupListViewHolder) holder;
                // The holder is given its DataHolder before bind runs.
                groupListViewHolder.setDataHolder(dataHolder);
                groupListViewHolder.bind(dataHolder, position, previousDataHolder);
                if (dataHolder instanceof SubscribingDataHolder) {
                    SubscribingDataHolder subscribingDataHolder = (SubscribingDataHolder) dataHolder;
                    // Subscribes on every bind of an auto-subscribing row; onViewRecycled unbinds
                    // the holder through the same SocketCore.
                    if (subscribingDataHolder.autoSubscribe) {
                        socketCore.subscribe(subscribingDataHolder.subscribers);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds without payloads, so no previous DataHolder is passed.
        onBindViewHolder(holder, position, null);
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((GroupListViewHolder) holder).unbind(socketCore);
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of the list, or no provider for the state, gives view type 0.
        ItemProvider currentItemProvider = getCurrentViewProvider();
        if (currentItemProvider != null) {
            List<DataHolder> itemlist = getCurrentViewProvider().getItems();
            if (itemlist.size() > position) {
                return itemlist.get(position).getViewType();
            }
        }

        return 0;
    }

    public DataHolder getItemAt(int position) {
        ItemProvider itemProvider = getCurrentViewProvider();
        if (itemProvider == null) {
            throw new IllegalStateException("GroupListAdapter.getItemAt doesn't have a value for the current state: " + currentState);
        }
        // Throws for a state with no provider, and the list's get throws for a position out of
        // range.
        return itemProvider.getItems().get(position);
    }

    @Override
    public int getItemCount() {
        // A null provider for the state shows as an empty list.
        ItemProvider itemProvider = getCurrentViewProvider();
        if (itemProvider != null) {
            return itemProvider.getItems().size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        DataHolder dataHolder = getItemAt(position);
        Object id = dataHolder.getId();
        if(id == null) {
            logger.debug("Item has null id at position: "+position+", model was: "+dataHolder);
        }
        // The item id is the hashCode of getId(), so rows with equal ids share an item id; a null id
        // gives 0.
        return java.util.Objects.hashCode(id);
    }
}

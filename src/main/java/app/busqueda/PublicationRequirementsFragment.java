/*
 * Shows a fixed, scrollable list of eight titled text sections about how to request a publication
 * in an official periodical, from requirements and procedure to legal basis and contact details.
 * onCreateView inflates the view binding, and onViewCreated then wires a vertical RecyclerView to
 * a RequisitoAdapter built over languageList, creates each section as an ExpandableItem, refills
 * the list and tells the adapter its data changed. The binding is the shared view state: it is set
 * in onCreateView, read through getBinding in onViewCreated and cleared in onDestroyView, so
 * binding access belongs between those two callbacks. languageList belongs to the fragment object
 * rather than to any one view.
 */
package app.busqueda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.FragmentRequisitosPublicacionBinding;

/**
 * All section text is hard-coded in onViewCreated, so changing what appears on screen means
 * editing the text blocks there; the only other state is the section list and the current adapter.
 */
public final class PublicationRequirementsFragment extends Fragment {

    /**
     * Holds the generated binding for the fragment's layout. It is non-null only from onCreateView
     * until onDestroyView, and a read through getBinding outside that window returns null, which
     * throws on the first member access.
     */
    private FragmentRequisitosPublicacionBinding _binding;

    /**
     * Backing list for the adapter. It is created once per fragment instance, so it survives a
     * view being destroyed and rebuilt while the fragment stays, which is why onViewCreated clears
     * it before adding the eight sections again.
     */
    private ArrayList<ExpandableItem> languageList = new ArrayList<>();
    /**
     * A new adapter is assigned each time onViewCreated runs, so this field refers only to the
     * adapter of the current view; the previous one goes away with the previous RecyclerView.
     */
    private RequisitoAdapter rvAdapter;

    /**
     * Only forwards to the superclass and reads no saved state, since every section is rebuilt
     * from constants in onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves the inflated layout unattached, because the
        // fragment framework adds the returned view to container itself after this method returns.
        _binding = FragmentRequisitosPublicacionBinding.inflate(
                inflater, container, false);
        // The binding is non-null here because _binding was assigned on the line before; its root
        // is the view the framework places in the container and then passes to onViewCreated.
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // rvRequisitos is the RecyclerView from the inflated layout; reading it here is inside the
        // window between onCreateView and onDestroyView where the binding is set.
        RecyclerView rv = getBinding().rvRequisitos;
        // VERTICAL stacks the sections top to bottom. The false
        // turns off reverse layout, which keeps the first added section at the top.
        rv.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // On the first run the adapter is given languageList while it is still empty. The sections
        // are added further down, and the notifyDataSetChanged call at the end is what makes the
        // RecyclerView ask for the rows again.
        rvAdapter = new RequisitoAdapter(languageList, getContext());
        rv.setAdapter(rvAdapter);

        //aqui agregar la informacion de los requisitos de la publicacion.
        ExpandableItem sectionRequirements = new ExpandableItem(
                "1.REQUISITOS DE LA SOLICITUD",
                """
                1° Presentar la solicitud de publicación mediante oficio, dirigido al Titular de la Secretaría General de Gobierno.
                2° Acompañar el documento que contenga la disposición motivo de publicación en original con firmas autógrafas de quien o quienes lo emitan o de su representante legítimo, en su defecto en copia debidamente certificada.
                3° Anexar la información digital del documento por publicar soportada en disco compacto (CD-ROM o DVD-ROM), con formato en los programas Microsoft Word 97, Microsoft Excel 97 o Page Maker 6.5.
                4° Acompañar una copia del oficio de solicitud de publicación.
                5° En caso de que el documento a publicar haya sido aprobado por el Órgano de Gobierno de la Dependencia o Institución solicitante, anexar el acta certificada.
                6° La recepción de la solicitud de publicación será a más tardar a las 13:00 horas del jueves anterior al lunes en que se solicita sea publicado.
                (Artículos 3°, 4° y 5° del Reglamento de la Ley del Periódico Oficial del Estado de Aguascalientes)""",
                false
        );
        // Each section body is a Java text block: the shared leading indentation of its lines is
        // removed, line breaks stay as newlines, and because the closing quotes sit on the last
        // text line the string ends without a trailing newline. The third constructor argument,
        // false, is passed the same way to all eight sections.
        ExpandableItem sectionProcedure = new ExpandableItem(
                "2.PROCEDIMIENTO DE SOLICITUD",
                """
                1° Se recibe la solicitud de oficio suscrito por el Titular de la Dependencia, el cual se recibe de manera directa en las oficinas de la Dirección General de la Coordinación Jurídica Gubernamental.
                2° Se lleva a cabo la revisión y validación de la solicitud, por el Especialista de Asuntos Jurídicos y Periódico Oficial.
                3° Se envía la información vía digital a Talleres Gráficos para la elaboración de anteproyecto del Periódico Oficial del Estado.
                4° El Titular de la Dirección General de la Coordinación Jurídica Gubernamental revisa y valida el anteproyecto del Periódico Oficial Estado.
                5° Las publicaciones del Periódico Oficial podrán ser:
                Ordinarias: Aquellas que se realizan de manera periódica cada lunes durante todo el año.
                Vespertinas: Aquellas que se realizan dentro del mismo día que las ordinarias con posterioridad a la hora fijada como límite para la puesta a disposición al público.
                Extraordinarias: Aquellas que se realizan atendiendo a la urgencia de la misma o al vencimiento de algún plazo o término que no permita su publicación ordinaria o vespertina.
                (Artículo 7° de la Ley del Periódico Oficial del Estado de Aguascalientes, y el artículo 24 fracciones I y II del Reglamento Interior de la Secretaría General de Gobierno)""",
                false
        );
        // The blank line after the introductory sentence stays in the string as an extra newline,
        // so the body carries a paragraph break between the introduction and the list of document
        // kinds.
        ExpandableItem sectionDocumentTypes = new ExpandableItem(
                "3.TIPOS DE DOCUMENTOS QUE SE PUBLICAN",
                """
                El Periódico Oficial del Estado de Aguascalientes tiene como finalidad dar publicidad a distintos tipos de documentos, ordenamientos y disposiciones, dentro de los cuáles podemos encontrar:

                Las leyes, reglamentos y decretos expedidos por el Congreso;
                Los acuerdos expedidos por el Congreso que afecten a los particulares o que sean de interés general; Los decretos, reglamentos y acuerdos del Ejecutivo y sus dependencia;
                Las circulares y órdenes administrativas del Ejecutivo y sus dependencias que afecten a los particulares o que sean de interés general;
                Los acuerdos y convenios celebrados por el Estado;
                Los Reglamentos emitidos por el Poder Judicial del Estado, así como los acuerdos que expida que afecten a los particulares o que sean de interés general;
                Las publicaciones del Diario Oficial de la Federación de importancia para el Estado;
                Los reglamentos, bandos de policía y buen gobierno, acuerdos, circulares y disposiciones administrativas de carácter general emitidas por los Ayuntamientos del Estado;
                Los convenios de coordinación y colaboración que celebren los gobiernos municipales con los gobiernos federal y estatal, o con otros municipios;
                Los actos y resoluciones de Entidades Paraestatales y de Concesionarios de Servicios Públicos que generen situaciones jurídicas que afecten a los particulares; y
                Los demás actos y resoluciones que ordenen la Constitución y las leyes, así como las demás disposiciones aplicables.
                (Artículo 8° de la Ley del Periódico Oficial del Estado de Aguascalientes)""",
                false
        );
        // One law or regulation per line inside a single string, so adding an entry means adding a
        // line inside the block, with no change to the list or the adapter.
        ExpandableItem sectionNormativity = new ExpandableItem(
                "4.NORMATIVIDAD",
                """
                Constitución Política del Estado de Aguascalientes
                Ley Orgánica de la Administración Pública del Estado de Aguascalientes
                Ley del Periódico Oficial del Estado de Aguascalientes.
                Ley del Procedimiento Administrativo del Estado de Aguascalientes.
                Ley de Responsabilidades Administrativas del Estado de Aguascalientes.
                Ley de Transparencia y Acceso a la Información Pública del Estado de Aguascalientes y sus Municipios.
                Ley de Ingresos del Ejercicio Fiscal correspondiente.
                Reglamento de la Ley del Periódico Oficial del Estado de Aguascalientes.
                Reglamento Interior de la Secretaría General de Gobierno.""",
                false
        );
        // The longest of the eight bodies, with paragraphs separated by blank lines; it is passed
        // as one string like the others, and nothing in this method splits or shortens it.
        ExpandableItem sectionBackground = new ExpandableItem(
                "5.ANTECEDENTES",
                """
                La información contenida en la presente reseña estuvo a cargo de la Dirección General de Archivos de la Secretaría General de Gobierno.
                El Periódico Oficial del Estado de Aguascalientes es un medio de difusión formal y escrito a cargo del Poder Ejecutivo Estatal, el cual otorga vigencia y publicidad a normas jurídicas y a los asuntos que requieran divulgación, como son: leyes, reglamentos, acuerdos, decretos, ordenes, circulares y todos aquellos actos expedidos por cualquiera de los poderes estatales para brindar certeza jurídica en el ejercicio del servicio público.

                Este medio de difusión constituye un elemento fundamental en el desarrollo histórico de nuestra entidad, ya que permite reflexionar sobre las disposiciones normativas que han forjado nuestro presente.

                La existencia del Periódico Oficial en nuestro país se remonta hasta antes del surgimiento de la República. El primer Diario surge el 1° de enero de 1722, siendo nuestro país, en ese entonces el Virreinato de la Nueva España, en particular la Ciudad de México la primera ciudad en utilizar la imprenta para el desarrollo religioso, científico y literario, así como en su momento para la difusión de ideas de emancipación e independencia definitiva de la corona española. Esta publicación fue titulada “Gazeta de México” y noticias de Nueva España, a cargo del zacatecano, religioso y periodista Don Ignacio Castorena Ursúa y Goyeneche, esta publicación mensual constaba de únicamente ocho hojas y se enfocaba a informar sobre los acontecimientos más notables de la corte del virreinato, desafortunadamente su vida fue efímera, solamente se publicaron 6 números; a partir de ese impreso, cada uno de los Estados comenzaron a publicar sus disposiciones en un vocero propio.

                Durante la época del Virreinato, Aguascalientes perteneció a Nueva Galicia, teniendo los poderes ubicados en lo que actualmente es Guadalajara. Después formó parte de la Intendencia de Zacatecas, dependiendo políticamente de ella hasta el 23 de mayo de 1835, cuando después de muchas gestiones y como resultado de la negativa de Zacatecas a adherirse al centralismo, el General Antonio López de Santa Anna como castigo, entre otras cosas, expidió un decreto en donde se declaraba territorio independiente a nuestro Estado; sin embargo, esto no fue suficiente para asegurar la emancipación; por ello, dicha separación fue efectiva hasta 1857.

                Por mucho tiempo se consideró que el primer periódico de nuestro Estado fue “El Águila” de 1837, pero recientemente la Maestra Calíope Martínez halló rastros de un impreso anterior titulado “El Imparcial de Aguas Calientes” de 1827, aunque su tendencia en lugar de ser política estaba enfocada a los estudios económicos y al fomento de la educación, su filiación era netamente liberal.

                Entre los años de 1835 a 1846 no existió un Periódico Oficial propio, incluso la producción de los impresores en el Estado se vio disminuida a causa de la inestabilidad política en todo el territorio nacional, la mala situación económica y las políticas centralistas que limitaban la libertad de imprenta. Solamente existía el “Diario del Supremo Gobierno,” órgano oficial del Gobierno Central; y, en Aguascalientes, las comunicaciones que se hacían necesarias para el conocimiento de la población se daban a conocer por medio de impresos de irregular circulación.

                Fue hasta el año 1847, siendo gobernador de Aguascalientes Felipe Cosío, que se instaló una imprenta de Gobierno y con ella un reglamento que establecía la impresión del Periódico Oficial dos veces por semana, los costos de la impresión y el papel; asimismo, se establecieron normas para la venta de anuncios, sueldo para el Director y los trabajadores de la imprenta. Así, el primer Periódico Oficial del Estado de Aguascalientes salió a la luz con el nombre de “El Patriota”, mismo que se encargaba de dar a conocer de manera semanal el acontecer de nuestro Estado, siendo su impresor José María Chávez Alonso, quien para ese momento ya contaba con experiencia de aproximadamente 15 años en el ramo.

                Así, en la época de la Constitución de 1857, en donde el Estado de Aguascalientes forma parte de los 23 Estados que constituían en aquel entonces la República Mexicana, el medio de difusión oficial era el Periódico “El Patriota”.

                A partir de esta primera publicación nuestro Estado contó con un Periódico Oficial en el que de manera constante se difunde el quehacer gubernamental. Desde la época del Gobernador Cosío quedó definido que el responsable del diseño, impresión, publicación y distribución del Periódico Oficial sería el propio Gobierno, en algunos momentos quedando encargado del mismo la Tesorería del Estado y en otros, y hasta la fecha, la Secretaría General de Gobierno.

                Así, a lo largo de la historia nuestro periódico oficial ha sufrido cambios en los nombres, directores e impresores:""",
                false
        );
        // Ends with a blank line and then the article reference in parentheses; a closing citation
        // line of this kind also ends sections 1, 2, 3 and 7.
        ExpandableItem sectionFundamento = new ExpandableItem(
                "6.FUNDAMENTO",
                """
                Corresponde al Poder Ejecutivo del Estado, a través de la Secretaría General de Gobierno, su organización administrativa, recepción, edición, impresión y publicación de los distintos ordenamientos y disposiciones en la materia.

                (Artículo 4° de la Ley del Periódico Oficial del Estado de Aguascalientes)""",
                false
        );
        // Groups several separate facts in one string, each followed by its own article reference
        // and separated from the next by a blank line.
        ExpandableItem sectionDidYouKnow = new ExpandableItem(
                "7.¿SABÍAS QUE?",
                """
                El Periódico Oficial del Estado de Aguascalientes se publica de manera ordinaria todos los lunes, debiendo distribuirse el mismo día de su publicación. Y solo en casos justificados puede ordenarse su publicación de manera extraordinaria.
                (Artículo 9°de la Ley del Periódico Oficial del Estado de Aguascalientes).

                El segundo lunes de cada mes, en la Primera Sección del Periódico Oficial, se publica un Índice General del contenido de las publicaciones del mes inmediato anterior.
                El segundo lunes del mes de marzo, en la Primera Sección del Periódico Oficial, se publica un Índice General del contenido de las publicaciones del año anterior.
                (Artículo 10 de la Ley del Periódico Oficial del Estado de Aguascalientes).

                La Fe de Erratas, es la corrección de una publicación efectuada en el Periódico, y sólo puede utilizarse por errores de impresión durante la elaboración del Periódico y por errores en el contenido de los documentos originales.
                (Artículo 15 de la Ley del Periódico Oficial del Estado de Aguascalientes)

                En caso de solicitar la publicación de avisos y edictos, el trámite se realiza previo pago en las casas receptoras autorizadas por la Secretaría de Finanzas del Estado.
                (Artículo 6° del Reglamento de la Ley del Periódico Oficial del Estado de Aguascalientes""",
                false
        );
        // A text block strips trailing spaces from each line, so the \s escape is what keeps one
        // space at the end of the first telephone line; removing it shortens the string by that
        // one character.
        ExpandableItem sectionContact = new ExpandableItem(
                "8.CONTACTO",
                """
                Correo electrónico : contacto@oficina.example
                Teléfono de la oficina: ext. 0101 Lic. Laura Ramírez Soto.\s
                Ext. 0202 Lic. María Fernández Ruiz.
                Horario: 8:00 am a 16:00 pm Lunes a Viernes.""",
                false
        );
        // The order of these adds is the order shown on screen. It matches the numbering in the
        // titles, from 1 to 8, so a new section must be inserted at the matching position. A
        // recreated view starts from an empty list, so the sections are not shown twice.
        languageList.clear();
        // Added first, this section takes position zero, which is the top row given the
        // non-reversed vertical layout set above.
        languageList.add(sectionRequirements);
        languageList.add(sectionProcedure);
        languageList.add(sectionDocumentTypes);
        languageList.add(sectionNormativity);
        languageList.add(sectionBackground);
        languageList.add(sectionFundamento);
        languageList.add(sectionDidYouKnow);
        languageList.add(sectionContact);
        // The list was cleared and refilled after the adapter was attached, so this call is what
        // prompts the RecyclerView to read the item count and rows again; it reports the whole
        // data set as changed, which rebinds all eight rows.
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * Runs when the view is torn down while the fragment object may remain, as on the back stack;
     * languageList and rvAdapter are kept, and the next onViewCreated builds a new adapter and
     * refills the list.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed views are not held while the fragment lives on.
        _binding = null;
    }

    /**
     * This returns null before onCreateView has run. Only call it between onCreateView and
     * onDestroyView.
     */
    private FragmentRequisitosPublicacionBinding getBinding() {
        // Returns the field with no check, so a null value reaches the caller unchanged.
        return _binding;
    }
}
